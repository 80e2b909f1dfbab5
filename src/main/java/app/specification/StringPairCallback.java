/*
 * Receives two strings; ValueSpecification passes it along to FailedSpecification.
 */
package app.specification;

public interface StringPairCallback {
   void accept(String firstKey, String secondKey);
}
