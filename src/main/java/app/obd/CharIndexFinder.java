package app.obd;

import java.util.Arrays;

public abstract class CharIndexFinder  {
    // Indices of the characters of the source's text that its matcher accepts, in order.
    public static  int[]  filterChars(CharSource self) {
        // Sized for the case where every character matches, then copyOf trims it to the count
        // found. Empty text gives an empty array.
        int[]  buffer=new int[self.text().length()];
        int   total=0 ;
        int length=self.text().length();
        for(int idx=0; idx<length; idx++) {
            if( NumberUtils. toBoolean (self.matcher(). matches( self.text().charAt(idx)))) {
                buffer[ total]=idx;
                total+=1;
            }
        }
        return   Arrays.copyOf(buffer, total);
     }
}
