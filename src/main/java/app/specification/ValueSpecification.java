/*
 * Wraps a non-null value for SpecificationComputer checks: compute returns it as is, and require
 * tests it against a condition. When the condition holds, require returns this same object, so the
 * next check runs on the same value. When it fails, require returns a FailedSpecification carrying
 * the value, the fixed tag, the message, the callback and the verificationMode.
 */
package app.specification;

import androidx.window.core.SpecificationComputer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSpecification<T> extends SpecificationComputer<T> {
   public final SpecificationComputer.VerificationMode verificationMode;
   public final StringPairCallback callback;
   public final String tag;
   public final T value;

   public ValueSpecification(Object value, SpecificationComputer.VerificationMode verificationMode, StringPairCallback callback) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The cast to T is unchecked, so a value of the wrong type fails only where T is later used.
      this.value = (T) value;
      this.tag = "j";
      this.verificationMode = verificationMode;
      this.callback = callback;
   }

   @Override
   public T compute() {
      return this.value;
   }

   @Override
   public SpecificationComputer<T> require(String message, Function1<? super T, Boolean> condition) {
      Intrinsics.checkNotNullParameter(condition, "condition");
      return ((Boolean)condition.invoke(this.value)).booleanValue()
         ? this
         : new FailedSpecification<>(this.value, this.tag, message, this.callback, this.verificationMode);
   }
}
