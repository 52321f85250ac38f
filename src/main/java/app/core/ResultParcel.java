package app.core;

/** A parcel of three numbers and two strings, as ParcelCreator reads it. */
public final class ResultParcel {
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final String firstText;
    public final String secondText;

    /**
     * Stores the values exactly as passed; nothing is checked, so either string may be null.
     */
    public ResultParcel(int firstNumber, int secondNumber, int thirdNumber, String firstText, String secondText) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
