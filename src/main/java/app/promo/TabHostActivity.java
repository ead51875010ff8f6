package app.promo;

/**
 * The concrete tab host over TabActivity: TabPagerFactory's tabs (steps, BMI, web, settings, tools).
 */
public final class TabHostActivity extends TabActivity {
}
