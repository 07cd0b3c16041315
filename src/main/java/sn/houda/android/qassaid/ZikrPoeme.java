package sn.houda.android.qassaid;

import java.io.Serializable;

/**
 * This class is used to define a zikr which is a Poeme
 **/

public class ZikrPoeme extends ZikrObject implements Serializable
{
  
  /**
   * Keep fixed so saved instances still deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  public ZikrPoeme(String name)
  {
    super(name);
    // Set after super, which runs first.
    this.poeme = true;
  }
  
}
