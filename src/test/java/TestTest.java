class TestTest {

	@org.junit.jupiter.api.Test
	void mainLaeuft() {
		// Passes only if main runs to the end without throwing.
		Test.main(new String[0]);
	}
}
