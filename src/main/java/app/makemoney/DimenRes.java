/*
 * Holds integer resource ID constants; two are generic and two are named for checked and unchecked
 * icons.
 */
package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class DimenRes {

    public static final int DIMEN_01 = 2131231394;
    public static final int DIMEN_02 = 2131231395;
    public static final int checkedIcon = 2131232793;
    public static final int uncheckedIcon = 2131232794;
}
