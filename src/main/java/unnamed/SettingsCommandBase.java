/*
 * Parser base whose dispatchNext takes the runtime's service component, runs
 * MeasurementRuntime.ensureInitialized on it, and then calls its dispatch method.
 */
package unnamed;

public abstract class SettingsCommandBase extends ParserBase {
    public SettingsCommandBase(MeasurementRuntime measurementRuntime) {
        super(measurementRuntime);
    }

    @Override
    public final void dispatchNext() {
        ServiceComponent serviceComponent = ((MeasurementRuntime) this.runtime).serviceComponent;
        MeasurementRuntime.ensureInitialized(serviceComponent);
        serviceComponent.dispatch();
    }
}
