/*
 * A standalone console program. The constructor splits number into its decimal digits, prints each
 * digit on its own line, and then prints the nanoseconds this took.
 */
package pritatec;

public class jvms {
  int number = 5382342;
  // the last slot holds the digit count
  int[] digits = new int[10];

  void gm(int base) {
    System.out.print(number + "".length());
  }

  public jvms() {
    long start = System.nanoTime();
    String numberString = String.valueOf(this.number);
    String digitString;
    // Only nine slots can hold digits. 5382342 has 7, so digits[0] to digits[6] are filled and
    // printed as 5, 3, 8, 2, 3, 4, 2.
    digits[9] = numberString.length();
    for (int i=0; i<digits[9]; i++) {
        digitString = "" + numberString.charAt(i);
        digits[i] = Integer.parseInt(digitString);
    }
    for (int d = 0; d < digits[9]; d++) {
      System.out.println(digits[d]);
    }
    long finish = System.nanoTime();
    long timeElapsed = finish - start;
    System.out.println("elapsed:" + timeElapsed);

  }



public static void main(String args[]) {
  new jvms();
  }
}
