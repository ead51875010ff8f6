package app.init2;

// Listener type taken by Initializer.addListener; declares no methods.
public interface Listener2 {
}
