/*
 * Keeps the suspended state of ConnectFlow.connect between resumptions: the value it was resumed
 * with and the label connect uses to continue.
 */
package app.dallavex.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ConnectFlow parent;

	public ConnectContinuation(ConnectFlow connectFlow, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.parent = connectFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the top bit flags a resumption before connect is re-entered with null arguments.
		this.label |= Integer.MIN_VALUE;
		return this.parent.connect(null, null, this);
	}
}
