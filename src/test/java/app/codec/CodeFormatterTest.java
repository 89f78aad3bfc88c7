package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodeFormatterTest {

    @Test
    public void expandsEachLastDigitBranchAndKeepsTheEighthCharacter() {
        assertEquals("01200000345", CodeFormatter.formatCode("0123450"));
        assertEquals("01230000045", CodeFormatter.formatCode("0123453"));
        assertEquals("01234000005", CodeFormatter.formatCode("0123454"));
        assertEquals("01234500007", CodeFormatter.formatCode("0123457"));
        assertEquals("012300000458", CodeFormatter.formatCode("01234538"));
    }

}
