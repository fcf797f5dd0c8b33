package stub.server;

/** A failed call: answered as {"STS":false,"CODE":code,"MSG":message,"DATA":null}. */
public class Fail extends Exception {
    private static final long serialVersionUID = 1L;
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
