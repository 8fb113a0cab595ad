/*
 * A Runnable that, when run, passes the stored connectivity observer to the stored dispatcher's
 * dispatch method. The variant chooses between branches that both make this same call.
 */
package unnamed;

public final class DispatchTask implements Runnable {
	public final ObserverDispatcher fragment;
	public final ConnectivityNetworkObserver request;
	public final int variant;

	public DispatchTask(ObserverDispatcher fragment, ConnectivityNetworkObserver request,int i) {
		this.variant = i;
		this.fragment = fragment;
		this.request = request;
	}

	@Override
	public final void run() {
		int i = variant;
		ObserverDispatcher dispatcher = this.fragment;
		ConnectivityNetworkObserver request = this.request;
		switch (i) {
			case 0:
				dispatcher.dispatch(request);
				return;
			default:
				dispatcher.dispatch(request);
				return;
		}
	}
}
