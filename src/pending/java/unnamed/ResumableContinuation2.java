package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final BufferedQueue owner;

   public ResumableContinuation2(BufferedQueue owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.receiveSuspending(null, 0, 0L, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED?value:new ReceiveResult(value);
   }
}
