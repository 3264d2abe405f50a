package gnss;

/**
 * A map whose setters return it, so calls can be chained.
 */
public interface MapAdapter {
}
