package unnamed

/** Entry data of a chart whose date is the entry's own x value (epoch seconds). */
interface TimestampData
