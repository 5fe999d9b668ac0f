// Stand-in for Tencent GDT's banner ADSize (not served here).
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
