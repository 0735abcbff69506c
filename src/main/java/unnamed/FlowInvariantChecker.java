/*
 * Acts as the step function of a fold over the elements of an emission's coroutine context, where
 * count is the running total and each element is compared with the element under the same key in
 * the collector's context. A Job element gets a parentage check that throws when the emitting job
 * is not the collector's job or reached from it through scope coroutines. Any other mismatched
 * element turns the running total into Integer.MIN_VALUE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowInvariantChecker implements Function2 {

  public final SafeCollector collector;

  public FlowInvariantChecker(final SafeCollector collector) {
    this.collector = collector;
  }

  @Override
  public Object invoke(final Object count, final Object elem) {
    var last = (Integer) count;
    var element = (CoroutineContext.Element) elem;
    var key = element.getKey();
    var ctx = collector.collectContext.get(key);
    if (key == Job.Key) {
      var job = (Job) ctx;
      // Walk up through scope coroutines until the collecting job is reached
      Job emitChildJob = (Job) element;
      while (emitChildJob != null) {
        // The walk goes up only through ScopeCoroutine parents and stops at the collector's job or
        // at the first job of any other kind.
        if (emitChildJob == job || !(emitChildJob instanceof ScopeCoroutine)) {
          break;
        }
        emitChildJob = ((ScopeCoroutine) emitChildJob).getParent();
      }
      if (emitChildJob != job) {
        throw new IllegalStateException("Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" + "\t\tChild of " + emitChildJob + ", expected child of " + job + ".\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
      }
      // The Job is counted only when the collector had one; for example, a last value of 2 with a
      // matching non-null job gives 3.
      return job == null ? last : last + 1;
    }
    // A different or absent element under this key yields MIN_VALUE instead of an incremented
    // count.
    if (element != ctx) {
      return Integer.MIN_VALUE;
    }
    return last + 1;
  }
}
