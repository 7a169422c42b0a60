/*
 * Stand-in for the payment service that the purchase screens pay through, which can't be had here.
 * It takes no money and always answers unpaid. Only a test may install another answer.
 */
package billing;

public final class PaymentService {

    /** Answers whether a payment of the amount for the item went through. */
    public interface Answer {
        boolean pay(String item, float amount);
    }

    private static Answer answer = (item, amount) -> false;

    private PaymentService() {
    }

    public static boolean pay(String item, float amount) {
        return answer.pay(item, amount);
    }

    /** For tests: replaces the answer; null restores the unpaid one. */
    public static void install(Answer replacement) {
        answer = replacement != null ? replacement : (item, amount) -> false;
    }
}
