package app.sensor;

public interface ChangeListener {void onReset();void onValue(int value);}
