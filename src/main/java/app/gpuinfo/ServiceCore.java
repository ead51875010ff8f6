package app.gpuinfo;

/** The statistics SDK's core as the device checks see it: its background worker, if one runs. */
public final class ServiceCore {
    /**
     * One shared instance, reached through getInstance.
     */
    private static final ServiceCore INSTANCE = new ServiceCore();

    public static ServiceCore getInstance() {
        return INSTANCE;
    }

    /** No background worker is started in this part of the program, so this stays null. */
    public Object getWorker() {
        return null;
    }
}
