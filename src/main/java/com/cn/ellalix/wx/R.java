package com.cn.ellalix.wx;

public final class R {

    private R() {
    }

}
