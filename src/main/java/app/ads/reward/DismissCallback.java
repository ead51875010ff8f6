package app.ads.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public DismissCallback(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      invokeBody();
      return Unit.INSTANCE;
   }

   public final void invokeBody() {
      callback.invoke();
   }
}
