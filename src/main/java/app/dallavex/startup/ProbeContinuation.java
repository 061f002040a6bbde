/*
 * Keeps the suspended state of SetupFlow.run: the value it was resumed with and the label marking
 * where run continues.
 */
package app.dallavex.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final SetupFlow parent;

	public ProbeContinuation(SetupFlow setupFlow, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.parent = setupFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The top bit flags a resumption before run is re-entered with a null argument.
		this.label |= Integer.MIN_VALUE;
		return this.parent.run(null, this);
	}
}
