/*
 * Input field renderer whose view type depends on viewKind: 0 gives "NumberField", and any other
 * value gives "PasswordInput".
 */
package unnamed;

public final class TextInputField extends InputFieldRenderer {
   public final int viewKind;

   public TextInputField(FormFragmentFacade holder, String name, TypefaceStorage typefaceStorage, int viewKind) {
      super(holder, name, typefaceStorage);
      this.viewKind = viewKind;
   }

   @Override
   public final String getViewType() {
      String viewType;
      switch (this.viewKind) {
         case 0:
            viewType = "NumberField";
            break;
         // Every nonzero kind, negatives included, maps to the password input.
         default:
            viewType = "PasswordInput";
      }

      return viewType;
   }
}
