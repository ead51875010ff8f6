package app.reflect;

public abstract class PermissionHandler {

    public int state = 0;

    public abstract void onGranted(String[] permissions);

    public void onNeverAsk(Marker marker) {
        //ignored
    }

    public void onShowRationale(Marker marker) {
        //ignored
    }

    public abstract void onDenied(String[] deniedPermissions);

    public void onRationale(String[] rationalePermissions) {

    }

    public int getState(){
        return state;
    }
}
