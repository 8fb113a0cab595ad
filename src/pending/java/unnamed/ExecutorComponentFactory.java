/*
 * Builds an ExecutorBackedService from what an EventPersister supplies: an AppComponent looked up
 * by class, a provider of ProvidedService, and four executors looked up by the component types
 * given at construction. The first three are passed as plain Executors and the fourth as a
 * ScheduledExecutorService, in constructor order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponentFactory implements ComponentFactory {
    public final ComponentType firstExecutorType;
    public final ComponentType secondExecutorType;
    public final ComponentType thirdExecutorType;
    public final ComponentType scheduledExecutorType;

    public ExecutorComponentFactory(ComponentType componentType, ComponentType componentType2, ComponentType componentType3, ComponentType componentType4) {
        this.firstExecutorType = componentType;
        this.secondExecutorType = componentType2;
        this.thirdExecutorType = componentType3;
        this.scheduledExecutorType = componentType4;
    }

    @Override
    public final Object create(EventPersister eventPersister) {
        // Each getByType result is cast, so a component of the wrong type throws
        // ClassCastException.
        return new ExecutorBackedService((AppComponent) eventPersister.get(AppComponent.class), eventPersister.getProvider(ProvidedService.class), (Executor) eventPersister.getByType(this.firstExecutorType), (Executor) eventPersister.getByType(this.secondExecutorType), (Executor) eventPersister.getByType(this.thirdExecutorType), (ScheduledExecutorService) eventPersister.getByType(this.scheduledExecutorType));
    }
}
