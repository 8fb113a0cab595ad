/*
 * Supplies a value chosen by kind: a fixed host name string, a BufferSizeSource built with 20, or
 * RxJava's computation, io or Android main-thread scheduler. Any other kind yields a new
 * NetworkClient.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ServiceSupplier implements ValueProvider {
    public final int kind;

    public ServiceSupplier(Object state, int kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form selects kind 1.
     */
    public ServiceSupplier() {

        this.kind = 1;

    }


    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return ("firebaseinappmessaging.googleapis.com");
            }

            case 1: {
                // A new BufferSizeSource is built on every call, as is the NetworkClient in the
                // default case.
                return (new BufferSizeSource(20));
            }

            case 2: {

                Scheduler computation = Schedulers.computation();
                // Each scheduler goes through FormatHelper.checkProvided before it is returned.
                FormatHelper.checkProvided(computation);
                return (computation);


            }


            case 3: {

                Scheduler io = Schedulers.io();
                FormatHelper.checkProvided(io);
                return io;


            }


            case 4: {


                Scheduler single = AndroidSchedulers.mainThread();
                FormatHelper.checkProvided(single);
                return (single);


            }


            default: {

                return (new NetworkClient());


            }
        }


    }
}
