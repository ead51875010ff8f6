package net.selveto;

import android.content.Context;

import ads.util.StringDecoder;

import app.tasks.TaskManager;
import app.tasks.repository.TasksRepository;
import app.tasks.repository.factory.RepositoryFactory;
import app.viewmodel.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public final TasksRepository getRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        TasksRepository.Companion client = TasksRepository.Companion;

        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        TaskManager getInstance = TaskManager.Companion.get();
        RepositoryFactory.Companion create = RepositoryFactory.companion;
        Context applicationContext1 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, StringDecoder.decode(""));
        return client.getInstance(applicationContext, getInstance, create.create(applicationContext1));
    }

    public static final ClientFactory Companion = INSTANCE;

    public static TasksRepository create(Context context) {
        return INSTANCE.getRepository(context);
    }

    public final TasksRepository getClient(Context context) {
        return getRepository(context);
    }

    public final ViewModelFactory getViewModelFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        TasksRepository repository = this.getRepository(context);
        return new ViewModelFactory(repository);
    }
}
