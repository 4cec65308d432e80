/*
 * Chart modifier that hands the surface's X axes to an axis controller while attached and
 * withdraws them on detach. attachTo binds the controller, clears its axes, supplies the X axes
 * only when xAxesEnabled is set, then refreshes. applyXAxes repeats the clear-then-supply step.
 * detach clears the axes, refreshes and detaches the controller before the base detach runs.
 */
package unnamed;

public abstract class AxisAttachment extends ChartModifierBase {
   public final AxisController axisController;
   /**
    * Defaults to true; when false, the controller is left holding no axes.
    */
   public boolean xAxesEnabled = true;

   public AxisAttachment(ModifierSettings settings, DefaultAxisController controller) {
      super(settings);
      this.axisController = controller;
   }

   @Override
   public final void attachTo(BehaviorHost host) {
      super.attachTo(host);
      boolean enabled = this.xAxesEnabled;
      AxisController controller = this.axisController;
      AxisControllers.bind(controller, this, enabled);
      // Clearing before supplying means axes from an earlier attach are not kept when the flag is
      // off.
      controller.setAxes(null);
      if (this.xAxesEnabled) {
         controller.setAxes(this.surface.getXAxes());
      }

      controller.refresh();
      if (this.xAxesEnabled) {
         controller.refresh();
      }

   }

   @Override
   public final void clearAxes() {
      AxisController controller = this.axisController;
      controller.refresh();
      if (this.xAxesEnabled) {
         controller.refresh();
      }

   }

   @Override
   public final void detach() {
      AxisController controller = this.axisController;
      controller.setAxes(null);
      controller.refresh();
      controller.detach();
      super.detach();
   }

   @Override
   public final void applyXAxes() {
      AxisController controller = this.axisController;
      controller.setAxes(null);
      if (this.xAxesEnabled) {
         controller.setAxes(this.surface.getXAxes());
      }

   }
}
