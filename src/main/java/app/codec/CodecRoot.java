package app.codec;

public abstract class CodecRoot {

}
