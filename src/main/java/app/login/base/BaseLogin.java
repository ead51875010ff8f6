package app.login.base;

public abstract class BaseLogin {

}
