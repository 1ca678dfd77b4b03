package stub;

// Empty stub
public class Placeholder {}
