package app.chart;

import uc3.uc0.ua3.ua2.ub5.ub5_2;

public final class IntegerValueFormatter extends ub5_2 {
    @Override
    public String ¢(float value) {
        return String.valueOf((int) value);
    }
}
