package unnamed;

public enum ImageSource3 {
   SOURCE,
   TRANSFORMED,
   NONE;

}
