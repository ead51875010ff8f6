// Stand-in for the WeChat sign-in result (a sign-in service that can't be had): the stand-in flow never produces one.
package app.login.session;

public class ParcelItem {
}
