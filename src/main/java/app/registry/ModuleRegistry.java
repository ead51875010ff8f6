package app.registry;

import android.app.Application;

import app.ads.display.AdHostActivity;
import app.base.BaseApp;
import app.coin.signin.LifecycleInitializer;
import app.makemoney.NoopTask;
import app.promo.EmptyCallback;
import app.splash.SplashBaseImpl;

import java.util.LinkedList;
import java.util.List;

public class ModuleRegistry {
    public List<BaseApp> modules;

    public ModuleRegistry() {
       modules = new LinkedList<>();
       modules.add(new EmptyCallback());
       modules.add(new LifecycleInitializer());
       modules.add(new SplashBaseImpl());
       modules.add(new AdHostActivity());
       modules.add(new NoopTask());
    }

    public void init(Application application, String name) {
       for (BaseApp module:modules) {
           System.currentTimeMillis();
           module.init(application,name);
       }
    }
}
