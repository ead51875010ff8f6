package app.contract;

/**
 * Presenter contract of the category sort screen; declares no methods.
 */
public interface AddSortContract {
}
