package app.binder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.prefs.PrefsHelper;

/**
 * Hands out a service's binder by name to every process of the app: the provider runs in the
 * main process, asks the resolvers registered there for the name and returns the binder from
 * call(); in the main process itself the resolvers answer directly.
 */
public final class BinderProvider extends ContentProvider {
    public interface BinderResolver {
        IBinder resolve(Context context, String name);
    }

    public interface InterfaceFactory {
        IInterface asInterface(IBinder service);
    }

    static final String METHOD = "binder";
    /**
     * Copy-on-write, so resolvers can be added while call() is iterating over them on binder
     * threads.
     */
    static final List<BinderResolver> resolvers = new CopyOnWriteArrayList<>();

    public static void addResolver(BinderResolver resolver) {
        resolvers.add(resolver);
    }

    /** The named service's interface, or null when no process of the app has it. */
    public static IInterface getInterface(Context context, String name, InterfaceFactory factory) {
        // Local resolvers are asked first. Only when none answers does the lookup cross to the
        // provider's process.
        IBinder binder = resolve(context, name);
        if (binder == null) {
            try {
                // The authority is the package name plus ".binder", so the provider must be
                // declared under it. Any failure, such as a missing provider or a dead process,
                // ends as null.
                Bundle reply = context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".binder"), METHOD, name, null);
                binder = reply != null ? reply.getBinder(METHOD) : null;
            } catch (Exception ignored) {
            }
        }
        return binder != null ? factory.asInterface(binder) : null;
    }

    static IBinder resolve(Context context, String name) {
        // Resolvers are asked in the order they were added, and the first non-null binder wins.
        for (BinderResolver resolver : resolvers) {
            IBinder binder = resolver.resolve(context, name);
            if (binder != null) {
                return binder;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        PrefsHelper.register(getContext());
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name, or a name no resolver knows, returns null rather than an empty
        // bundle.
        IBinder binder = METHOD.equals(method) ? resolve(getContext(), arg) : null;
        if (binder == null) {
            return null;
        }
        Bundle reply = new Bundle();
        reply.putBinder(METHOD, binder);
        return reply;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
