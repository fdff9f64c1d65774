package renviVia;

/**
 * Support library that the keyword classes create; none of its members are called yet.
 */
public class Toyo_Supportlibrary {

}
