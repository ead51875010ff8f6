/*
 * Holds integer resource ID constants: two generic attributes and two named for enter and exit
 * animations.
 */
package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class AttrRes {

    public static final int ATTR_01 = 2130772014;
    public static final int ATTR_02 = 2130772015;
    public static final int animEnter = 2130838017;
    public static final int animExit = 2130838018;
}
