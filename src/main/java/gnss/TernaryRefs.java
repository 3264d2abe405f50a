/*
 * Holds three RefHolder references; the constructor's second argument goes to third and its third
 * to second.
 */
package gnss;

public final class TernaryRefs {
  public final RefHolder first;
  
  public final RefHolder second;
  
  public final RefHolder third;
  
  public TernaryRefs(RefHolder first, RefHolder third, RefHolder second) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
