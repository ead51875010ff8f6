package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ads.util.StringDecoder;
import app.tasks.repository.TasksRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final TasksRepository repository;

    public ViewModelFactory(TasksRepository repository) {
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode(""));
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        try {
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(""));
            T newInstance = cls.newInstance();
            if (newInstance instanceof BaseViewModel) {
                BaseViewModel baseViewModel = (BaseViewModel) newInstance;
                baseViewModel.setRepository(this.repository);
                return newInstance;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
