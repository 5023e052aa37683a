package com.obbetra.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.obbetra.iilyf.ChggManager;
import com.obbetra.maqingkhqv.MchGGinterface;
import com.obbetra.maqingkhqv.epz;

// The game's part: the activity that mainGame_Activity names. It asks the ad channel for each kind of ad.
public class GameActivity extends Activity {
    private final MchGGinterface gg = ChggManager.getInstance();

    private final epz printer = new epz() {
        @Override
        public void onGgShow() {
            System.out.println("game: onGgShow");
        }

        @Override
        public void onClick() {
            System.out.println("game: onClick");
        }

        @Override
        public void onClose(boolean rewarded) {
            System.out.println("game: onClose(" + rewarded + ")");
        }

        @Override
        public void onFailed(String msg) {
            System.out.println("game: onFailed(" + msg + ")");
        }

        @Override
        public void onCompleteAward() {
            System.out.println("game: onCompleteAward");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        gg.activityInit(this);
        gg.vav(printer);
        gg.xmyt(printer);
        gg.jsigjhfz(printer);
        gg.nativeCpingObg(80, 10, 15, printer);
    }

    @Override
    protected void onDestroy() {
        gg.onDestroy();
        super.onDestroy();
    }
}
