package app.chart;

import com.github.mikephil.charting.components.AxisBase;

import uc3.uc0.ua3.ua2.ub5.uaa_2;

public final class IntegerAxisFormatter extends uaa_2 {
    @Override
    public String ¢(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
