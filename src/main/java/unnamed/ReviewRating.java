package unnamed;

public enum ReviewRating {
   LIKE,
   DISLIKE,
   NO_RATE;

}
