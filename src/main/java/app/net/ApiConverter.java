package app.net;

import app.net.callback2.Request2;

public abstract class ApiConverter<T> implements Request2<T> {

}
