/*
 * Plain holder of eight public mutable String fields, with no methods and no defaults.
 */
package app.config;

public class ConfigKeys {
  public String pathA;
  public String pathB;
  public String pathC;
  public String pathD;
  public String pathE;
  public String pathF;
  public String pathG;
  public String pathH;

}
