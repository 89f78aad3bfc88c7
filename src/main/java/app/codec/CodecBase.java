package app.codec;

public abstract class CodecBase {

}
