// Game stand-in: client player; chat goes to the console.
package net.minecraft;

public class class_746
{
	public class_1703 field_7512, field_7498;

	public void method_43496(class_2561 message) { System.out.println(message.string()); }
}
