package com.obbetra.maqingkhqv;

// The game's callback for one ad request.
public interface epz {
    void onGgShow();

    void onClick();

    void onClose(boolean rewarded);

    void onFailed(String msg);

    void onCompleteAward();
}
