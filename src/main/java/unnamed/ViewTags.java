package unnamed;

// Resource ids of the pooling container's view tags
public abstract class ViewTags {
	  /**
	   * These ids are hardcoded, so they must equal the ids of the matching tag resources.
	   */
	  public static final int is_pooling_container_tag = 2131362252;
	  public static final int pooling_container_listener_holder_tag = 2131362473;
}
