package br.com.sollavo.parciais;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.sollavo.parciais";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 215;
  public static final String VERSION_NAME = "2.9.13";
  // Field from product flavor: prd
  public static final String BASE_URL = "https://api.cartola.globo.com";
  public static final String ENVIRONMENT = "PRD";
}
