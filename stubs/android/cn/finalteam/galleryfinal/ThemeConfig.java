// Stand-in for cn.finalteam.galleryfinal.ThemeConfig (GalleryFinal, not served by any registry):
// the picker's colours; the app reads the colour of an unchecked mark.
package cn.finalteam.galleryfinal;

import android.graphics.Color;

public class ThemeConfig {

    public static final ThemeConfig DEFAULT = new ThemeConfig(Color.rgb(0xd2, 0xd2, 0xd7), Color.rgb(0x3f, 0x51, 0xb5));

    private final int checkNornalColor;
    private final int checkSelectedColor;

    ThemeConfig(int checkNornalColor, int checkSelectedColor) {
        this.checkNornalColor = checkNornalColor;
        this.checkSelectedColor = checkSelectedColor;
    }

    public int getCheckNornalColor() {
        return checkNornalColor;
    }

    public int getCheckSelectedColor() {
        return checkSelectedColor;
    }
}
