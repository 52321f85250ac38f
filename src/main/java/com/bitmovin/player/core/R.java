package com.bitmovin.player.core;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }
  }

  public static final class drawable {
    private drawable() {
    }
  }

  public static final class id {
    private id() {
    }
  }

  public static final class layout {
    private layout() {
    }
  }

  public static final class menu {
    private menu() {
    }
  }

  public static final class plurals {
    private plurals() {
    }
  }

  public static final class string {
    private string() {
    }
  }

  public static final class styleable {
    public static final int[] attributeIds = new int[]{
        2130968621,
        2130968622,
        2130968639,
        2130968645,
        2130968657,
        2130968682,
        2130968683,
        2130968721,
        2130968951,
        2130968991,
        2130969171,
        2130969172,
        2130969210,
        2130969249,
        2130969556,
        2130969557,
        2130969558,
        2130969559,
        2130969560,
        2130969561,
        2130969643,
        2130969644,
        2130969678,
        2130969679,
        2130969680,
        2130969681,
        2130969682,
        2130969717,
        2130969722,
        2130969723,
        2130969724,
        2130969725,
        2130969727,
        2130969773,
        2130969774,
        2130969775,
        2130969794,
        2130969929,
        2130969960,
        2130969991,
        2130969998,
        2130969999
    };

    private styleable() {
    }
  }
}
