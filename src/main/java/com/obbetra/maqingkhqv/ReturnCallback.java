package com.obbetra.maqingkhqv;

// The game's answer to getMessage.
public interface ReturnCallback {
}
